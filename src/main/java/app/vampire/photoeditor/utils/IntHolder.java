package app.vampire.photoeditor.utils;

/**
 * IntHolder.java - Utility class to hold int value
 * 
 */
public class IntHolder {
	/**
	 * A mutable int that can be shared by reference and updated in place.
	 */
	int value;

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

	public IntHolder(int value) {
		this.value = value;
	}
}
