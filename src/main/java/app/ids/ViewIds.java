/*
 * Holds one integer view id constant named for the view tree lifecycle owner.
 */
package app.ids;

public final class ViewIds {
    public static final int view_tree_lifecycle_owner = 2131299592;

}
