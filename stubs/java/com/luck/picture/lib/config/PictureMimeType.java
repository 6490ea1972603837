// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the kinds of media a gallery opens on.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }
}
