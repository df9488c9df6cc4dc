/*
 * Declares a single callback that receives a boolean status value.
 */
package bc.gn.vampire.photoeditor.MitUtils.AdsGridServiceUtils;

public interface OnStatusChangedListener {
    public void onStatusChanged(boolean status);
}
