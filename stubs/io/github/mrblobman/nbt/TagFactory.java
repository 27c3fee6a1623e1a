// Stand-in for the NBT library, which no registry serves: keeps a compound tag for each item stack.
package io.github.mrblobman.nbt;

import java.util.Map;
import java.util.WeakHashMap;

import org.bukkit.inventory.ItemStack;

public class TagFactory {
	private static final TagFactory FACTORY = new TagFactory();
	private final ItemIODelegate itemIO = new ItemIODelegate();

	public static TagFactory get() {
		return FACTORY;
	}

	public ItemIODelegate getItemIODelegate() {
		return itemIO;
	}

	public StringTag newStringTag(String value) {
		return new StringTag(value);
	}

	public NBTListTag newListTag() {
		return new NBTListTag();
	}

	public static class StringTag {
		private final String value;

		StringTag(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return "\"" + value + "\"";
		}
	}

	public static class ItemIODelegate {
		private final Map<ItemStack, NBTCompoundTag> tags = new WeakHashMap<>();

		/**
		 * A copy of the stack's tag, empty when it has none.
		 */
		public NBTCompoundTag read(ItemStack itemStack) {
			NBTCompoundTag tag = tags.get(itemStack);
			return tag == null ? new NBTCompoundTag() : tag.copy();
		}

		public void write(ItemStack itemStack, NBTCompoundTag tag) {
			tags.put(itemStack, tag.copy());
		}
	}
}
