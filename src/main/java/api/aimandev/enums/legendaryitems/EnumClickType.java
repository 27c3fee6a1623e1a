/*
 * The two mouse clicks whose sequences pick an item's combo.
 */
package api.aimandev.enums.legendaryitems;

public enum EnumClickType {
	LEFT_CLICK, RIGHT_CLICK
}
