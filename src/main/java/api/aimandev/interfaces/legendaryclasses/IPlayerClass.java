/*
 * A player class, which callers know only by its name.
 */
package api.aimandev.interfaces.legendaryclasses;

public interface IPlayerClass {
	String getClassName();
}
