package com.lyrebirdstudio.lyrebirdlibrary;

/**
 * Stand-in for the effects library's effect list (no registry serves that library): the names the
 * effect strip shows, in the order of EffectFragment's effects.
 */
public class g {
    public static final String[] a = {"Grey", "Sepia", "Invert", "Shift RGB", "Shift BGR",
            "Swap RB", "Contrast", "Soft", "Vivid", "Muted", "Bright", "Dark", "Red", "Green",
            "Blue", "Warm", "Cool", "Vintage", "Noir", "Red Only", "Green Only", "Blue Only",
            "Cyan", "Magenta", "Yellow", "Negative Grey", "Polar", "Night", "Faded", "Neon",
            "Moss", "Ice", "Swap RG", "Glow"};
}
