/*
 * Holds the form field names, script name, ad type codes and content type used by the ad requests;
 * the request classes here write the same values as string literals.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

public class AdsConstants
{
    public static final String GET_AD_SCRIPT = "getad.php";
    public static final String KEY_PACKAGE_NAME = "packagename";
    public static final String KEY_AD_TYPE = "adtype";
    public static final String AD_TYPE_ONE = "1";
    public static final String AD_TYPE_THREE = "3";
    public static final String AD_TYPE_FOUR = "4";
    public static final String AD_TYPE_SIX = "6";
    public static final String KEY_FROM_PACKAGE_NAME = "frompackagename";
    public static final String KEY_CLICKED_PACKAGE_NAME = "clickedpackagename";
    public static final String CONTENT_TYPE_FORM = "application/x-www-form-urlencoded; charset=UTF-8";
}
