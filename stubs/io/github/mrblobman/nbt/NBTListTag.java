// Stand-in for the NBT library's list tag, which no registry serves.
package io.github.mrblobman.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTListTag {
	private final List<Object> tags = new ArrayList<>();

	public int size() {
		return tags.size();
	}

	public Object get(int index) {
		return tags.get(index);
	}

	public void add(Object tag) {
		tags.add(tag);
	}

	NBTListTag copy() {
		NBTListTag copy = new NBTListTag();
		copy.tags.addAll(tags);
		return copy;
	}

	@Override
	public String toString() {
		return tags.toString();
	}
}
