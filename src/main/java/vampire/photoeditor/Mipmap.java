/*
 * Holds integer IDs for three mipmap resources, consecutive from 2131492864.
 */
package vampire.photoeditor;

public final class Mipmap {
    public static final int app_icon = 2131492864;
    public static final int app_icon_round = 2131492865;
    public static final int ic_launcher = 2131492866;
}
