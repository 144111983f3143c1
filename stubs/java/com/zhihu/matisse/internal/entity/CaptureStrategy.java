/*
 * Stand-in for Matisse's CaptureStrategy (Matisse is not served by the registries here): where a
 * photo taken from the picker is saved (Pictures/<directory>, public or the app's own) and the
 * FileProvider authority that hands it to the camera.
 */
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
