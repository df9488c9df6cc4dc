package com.lyrebirdstudio.lyrebirdlibrary;

/**
 * Stand-in for the effects library's effect-tap listener (no registry serves that library):
 * called with the index of the tapped effect.
 */
public interface ac {
    void a(int index);
}
