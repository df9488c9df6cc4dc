package com.cyrarix.crop;

/**
 * Stand-in for the crop library's guideline setting (no registry serves that library). The
 * stand-in's crop screen draws no guidelines, so the value changes nothing.
 */
public enum t {
    ON
}
