package com.lyrebirdstudio.lyrebirdlibrary;

/**
 * Stand-in for the effects library's progress listener (no registry serves that library): told
 * once a tapped effect has been applied.
 */
public interface ProgressListener {
    void onEffectApplied(int index);
}
