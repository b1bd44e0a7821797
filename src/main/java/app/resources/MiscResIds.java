/*
 * Holds one fixed integer resource id for use elsewhere.
 */
package app.resources;

public final class MiscResIds
{
	public static final int miscResId = 2130969495;
}
