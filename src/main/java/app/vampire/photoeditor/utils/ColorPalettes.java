package app.vampire.photoeditor.utils;

import android.graphics.Color;

import java.util.ArrayList;

/**
 * Fixed colour sets for the editor's pickers. Every value goes through Color.parseColor with a
 * "#RRGGBB" string, so each colour is fully opaque.
 */
public class ColorPalettes {
	/**
	 * Holds the list from the most recent createColorList call. Each call replaces this reference
	 * with a new list, and lists returned earlier keep their own entries.
	 */
	public static ArrayList<Integer> colors;

	/**
	 * Builds 68 swatches in display order. Fifteen hue groups come first, four shades each,
	 * lightest to darkest, for indices 0 to 59. Then five greys (60 to 64) and three blue greys
	 * (65 to 67). Inserting or moving an entry shifts every index after it.
	 */
	public static ArrayList<Integer> createColorList() {
		colors = new ArrayList<>();

		// Red Shades
		colors.add(Color.parseColor("#EF5350")); // Light Red
		colors.add(Color.parseColor("#E53935")); // Red
		colors.add(Color.parseColor("#C62828")); // Dark Red
		colors.add(Color.parseColor("#B71C1C")); // Deep Red

		// Pink Shades
		colors.add(Color.parseColor("#EC407A")); // Light Pink
		colors.add(Color.parseColor("#D81B60")); // Pink
		colors.add(Color.parseColor("#AD1457")); // Dark Pink
		colors.add(Color.parseColor("#880E4F")); // Deep Pink

		// Purple Shades
		colors.add(Color.parseColor("#AB47BC")); // Light Purple
		colors.add(Color.parseColor("#8E24AA")); // Purple
		colors.add(Color.parseColor("#6A1B9A")); // Dark Purple
		colors.add(Color.parseColor("#4A148C")); // Deep Purple

		// Deep Purple Shades
		colors.add(Color.parseColor("#7E57C2")); // Light Deep Purple
		colors.add(Color.parseColor("#5E35B1")); // Deep Purple
		colors.add(Color.parseColor("#4527A0")); // Dark Deep Purple
		colors.add(Color.parseColor("#311B92")); // Deepest Purple

		// Indigo Shades
		colors.add(Color.parseColor("#5C6BC0")); // Light Indigo
		colors.add(Color.parseColor("#3949AB")); // Indigo
		colors.add(Color.parseColor("#283593")); // Dark Indigo
		colors.add(Color.parseColor("#1A237E")); // Deep Indigo

		// Blue Shades
		colors.add(Color.parseColor("#42A5F5")); // Light Blue
		colors.add(Color.parseColor("#1E88E5")); // Blue
		colors.add(Color.parseColor("#1565C0")); // Dark Blue
		colors.add(Color.parseColor("#0D47A1")); // Deep Blue

		// Light Blue Shades
		colors.add(Color.parseColor("#29B6F6")); // Lightest Blue
		colors.add(Color.parseColor("#039BE5")); // Light Blue
		colors.add(Color.parseColor("#0277BD")); // Dark Blue
		colors.add(Color.parseColor("#01579B")); // Darkest Blue

		// Cyan Shades
		colors.add(Color.parseColor("#26C6DA")); // Light Cyan
		colors.add(Color.parseColor("#00ACC1")); // Cyan
		colors.add(Color.parseColor("#00838F")); // Dark Cyan
		colors.add(Color.parseColor("#006064")); // Darkest Cyan

		// Teal Shades
		colors.add(Color.parseColor("#26A69A")); // Light Teal
		colors.add(Color.parseColor("#00897B")); // Teal
		colors.add(Color.parseColor("#00695C")); // Dark Teal
		colors.add(Color.parseColor("#004D40")); // Darkest Teal

		// Green Shades
		colors.add(Color.parseColor("#66BB6A")); // Light Green
		colors.add(Color.parseColor("#43A047")); // Green
		colors.add(Color.parseColor("#2E7D32")); // Dark Green
		colors.add(Color.parseColor("#1B5E20")); // Deep Green

		// Light Green Shades
		colors.add(Color.parseColor("#9CCC65")); // Lightest Green
		colors.add(Color.parseColor("#7CB342")); // Light Green
		colors.add(Color.parseColor("#558B2F")); // Dark Green
		colors.add(Color.parseColor("#33691E")); // Darkest Green

		// Lime Shades
		colors.add(Color.parseColor("#D4E157")); // Light Lime
		colors.add(Color.parseColor("#C0CA33")); // Lime
		colors.add(Color.parseColor("#9E9D24")); // Dark Lime
		colors.add(Color.parseColor("#827717")); // Darkest Lime

		// Yellow Shades
		colors.add(Color.parseColor("#FFEE58")); // Light Yellow
		colors.add(Color.parseColor("#FDD835")); // Yellow
		colors.add(Color.parseColor("#F9A825")); // Dark Yellow
		colors.add(Color.parseColor("#F57F17")); // Darkest Yellow

		// Orange Shades
		colors.add(Color.parseColor("#FF7043")); // Light Orange
		colors.add(Color.parseColor("#F4511E")); // Orange
		colors.add(Color.parseColor("#D84315")); // Dark Orange
		colors.add(Color.parseColor("#BF360C")); // Deep Orange

		// Brown Shades
		colors.add(Color.parseColor("#8D6E63")); // Light Brown
		colors.add(Color.parseColor("#6D4C41")); // Brown
		colors.add(Color.parseColor("#4E342E")); // Dark Brown
		colors.add(Color.parseColor("#3E2723")); // Deep Brown

		// Grey and White Shades
		colors.add(Color.parseColor("#BDBDBD")); // Light Grey
		// White sits at index 61, between the light grey and the grey, not at the end of the grey
		// group.
		colors.add(Color.parseColor("#FFFFFF")); // Pure White
		colors.add(Color.parseColor("#757575")); // Grey
		colors.add(Color.parseColor("#424242")); // Dark Grey
		colors.add(Color.parseColor("#212121")); // Charcoal Grey

		// Blue Grey Shades
		colors.add(Color.parseColor("#78909C")); // Blue Grey Light
		colors.add(Color.parseColor("#546E7A")); // Blue Grey
		colors.add(Color.parseColor("#37474F")); // Dark Blue Grey

		// The same list object is also left in the static field, so changes made by a caller show
		// through both references.
		return colors;
	}


	/**
	 * Gradient stops run from the first element to the last. This one has five stops and the
	 * others have two. Each call returns a new array, so a caller may change it without affecting
	 * later calls.
	 */
	public static int[] getGradientRainbow() {
		return new int[]{
				Color.parseColor("#F44336"), // Red
				Color.parseColor("#FFEB3B"), // Yellow
				Color.parseColor("#4CAF50"), // Green
				Color.parseColor("#2196F3"), // Blue
				Color.parseColor("#673AB7")  // Purple
		};
	}

	public static int[] getGradientYellowOrange() {
		return new int[]{
				Color.parseColor("#FFEB3B"), // Yellow
				Color.parseColor("#FF9800")  // Orange
		};
	}

	public static int[] getGradientRedIndigo() {
		return new int[]{
				Color.parseColor("#F44336"), // Red
				Color.parseColor("#3F51B5")  // Indigo
		};
	}

	public static int[] getGradientDeepOrangePink() {
		return new int[]{
				Color.parseColor("#FF5722"), // Deep Orange
				Color.parseColor("#E91E63")  // Pink
		};
	}

	public static int[] getGradientTealGrey() {
		return new int[]{
				Color.parseColor("#009688"), // Teal
				Color.parseColor("#9E9E9E")  // Grey
		};
	}

	public static int[] getGradientCyanIndigo() {
		return new int[]{
				Color.parseColor("#00BCD4"), // Cyan
				Color.parseColor("#3F51B5")  // Indigo
		};
	}

	public static int[] getGradientYellowGreen() {
		return new int[]{
				Color.parseColor("#FFEB3B"), // Yellow
				Color.parseColor("#4CAF50")  // Green
		};
	}

	public static int[] getGradientLightBlueGreen() {
		return new int[]{
				Color.parseColor("#03A9F4"), // Light Blue
				Color.parseColor("#4CAF50")  // Green
		};
	}

	public static int[] getGradientOrangeBlueGrey() {
		return new int[]{
				Color.parseColor("#FF5722"), // Deep Orange
				Color.parseColor("#607D8B")  // Blue Grey
		};
	}

	public static int[] getGradientOrangePurple() {
		return new int[]{
				Color.parseColor("#FF5722"), // Deep Orange
				Color.parseColor("#9C27B0")  // Purple
		};
	}

	public static int[] getGradientTealPink() {
		return new int[]{
				Color.parseColor("#009688"), // Teal
				Color.parseColor("#E91E63")  // Pink
		};
	}

	/**
	 * Same two colours as getGradientOrangePurple in reverse order, so the gradient runs the other
	 * way.
	 */
	public static int[] getGradientPurpleOrange() {
		return new int[]{
				Color.parseColor("#9C27B0"), // Purple
				Color.parseColor("#FF5722")  // Deep Orange
		};
	}

	public static int[] getGradientMintCyan() {
		return new int[]{
				Color.parseColor("#1DE9B6"), // Mint
				Color.parseColor("#18FFFF")  // Cyan
		};
	}

	public static int[] getGradientCyanLightGreen() {
		return new int[]{
				Color.parseColor("#26C6DA"), // Cyan
				Color.parseColor("#8BC34A")  // Light Green
		};
	}

	/**
	 * The gradient for a gradient index: 0 is rainbow and 1 to 13 follow the text screen's
	 * gradient buttons. Any other index gives no colours.
	 */
	public static int[] getGradient(int position) {
		int[] gradientColors = new int[]{};
		if (position == 0) {
			gradientColors = getGradientRainbow();
		} else if (position == 1) {
			gradientColors = getGradientYellowOrange();
		} else if (position == 2) {
			gradientColors = getGradientRedIndigo();
		} else if (position == 3) {
			gradientColors = getGradientDeepOrangePink();
		} else if (position == 4) {
			gradientColors = getGradientTealGrey();
		} else if (position == 5) {
			gradientColors = getGradientCyanIndigo();
		} else if (position == 6) {
			gradientColors = getGradientYellowGreen();
		} else if (position == 7) {
			gradientColors = getGradientLightBlueGreen();
		} else if (position == 8) {
			gradientColors = getGradientOrangeBlueGrey();
		} else if (position == 9) {
			gradientColors = getGradientOrangePurple();
		} else if (position == 10) {
			gradientColors = getGradientTealPink();
		} else if (position == 11) {
			gradientColors = getGradientPurpleOrange();
		} else if (position == 12) {
			gradientColors = getGradientMintCyan();
		} else if (position == 13) {
			gradientColors = getGradientCyanLightGreen();
		}
		return gradientColors;
	}
}
