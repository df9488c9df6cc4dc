/*
 * Holds compile-time integer IDs for five boolean resources; the values are consecutive, rising by
 * one from 2130968576 to 2130968580.
 */
package vampire.photoeditor;

public final class Bool {
    public static final int abc_action_bar_embed_tabs = 2130968576;
    public static final int abc_allow_stacked_button_bar = 2130968577;
    public static final int abc_config_actionMenuItemAllCaps = 2130968578;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2130968579;
    public static final int isAdVisible = 2130968580;
}
