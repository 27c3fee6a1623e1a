// Stand-in for the NBT library's compound tag, which no registry serves.
package io.github.mrblobman.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringJoiner;

public class NBTCompoundTag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean hasKey(String key) {
		return values.containsKey(key);
	}

	public String getString(String key) {
		return (String)values.get(key);
	}

	public int getInt(String key) {
		return (Integer)values.get(key);
	}

	public NBTListTag getList(String key) {
		return (NBTListTag)values.get(key);
	}

	public void remove(String key) {
		values.remove(key);
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public void putList(String key, NBTListTag list) {
		values.put(key, list);
	}

	NBTCompoundTag copy() {
		NBTCompoundTag copy = new NBTCompoundTag();
		for(Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			copy.values.put(entry.getKey(), value instanceof NBTListTag ? ((NBTListTag)value).copy() : value);
		}
		return copy;
	}

	@Override
	public String toString() {
		StringJoiner text = new StringJoiner(",", "{", "}");
		for(Map.Entry<String, Object> entry : values.entrySet()) {
			Object value = entry.getValue();
			text.add(entry.getKey() + ":" + (value instanceof String ? "\"" + value + "\"" : value));
		}
		return text.toString();
	}
}
