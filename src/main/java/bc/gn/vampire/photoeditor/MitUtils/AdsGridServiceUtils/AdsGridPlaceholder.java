/*
 * Declares an empty package-private class with no members or behaviour.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

class AdsGridPlaceholder
{
}
