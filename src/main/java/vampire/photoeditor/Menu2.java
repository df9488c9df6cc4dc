/*
 * Holds integer IDs for three menu resources, consecutive from 2131427328.
 */
package vampire.photoeditor;

public final class Menu2 {
    public static final int menu_addtext = 2131427328;
    public static final int menu_main = 2131427329;
    public static final int menu_smiley = 2131427330;
}
