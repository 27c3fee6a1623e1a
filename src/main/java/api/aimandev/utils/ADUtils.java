package api.aimandev.utils;

import api.aimandev.interfaces.legendaryclasses.IClassHelper;
import api.aimandev.interfaces.legendaryitems.IItemHelper;

/**
 * Where plug-ins hand each other their helpers; a helper is null until its plug-in sets it.
 */
public class ADUtils {
	/**
	 * Static, so each server started in this JVM replaces the previous plug-in's helpers.
	 */
	private static IItemHelper itemHelper;
	private static IClassHelper classHelper;
	
	public static IItemHelper getItemHelper() {
		return itemHelper;
	}
	
	public static void setItemHelper(IItemHelper helper) {
		itemHelper = helper;
	}
	
	public static IClassHelper getClassHelper() {
		return classHelper;
	}
	
	public static void setClassHelper(IClassHelper helper) {
		classHelper = helper;
	}
}
