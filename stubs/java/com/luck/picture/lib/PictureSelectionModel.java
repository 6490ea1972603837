// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the gallery settings and forResult().
// There is no gallery screen: the files the user picks are the ones that the system property
// "picture.files" names (absolute paths, comma-separated; names of missing files are skipped).
// forResult() hands them back as the real selector does, through the activity's
// onActivityResult(requestCode, RESULT_OK, intent), posted on the main looper; with no file to pick
// it reports RESULT_CANCELED, as when the user leaves the gallery. In single mode the first file
// is the pick; in multiple mode the files are added to the preselected media up to maxSelectNum.
// Cropping and compression make no new files here: the cut and compressed copies of a picked file
// are the file itself. The display settings (preview, zoom, crop frame, ...) are taken and
// dropped, with no screen to apply them to.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    /** The setting that names the files the user picks. */
    private static final String PICKED_FILES_PROPERTY = "picture.files";

    private final PictureSelector selector;
    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private boolean enableCrop;
    private boolean isCompress;
    private List<LocalMedia> selectionMedias = new ArrayList<>();

    public PictureSelectionModel(PictureSelector selector) {
        this.selector = selector;
    }

    /** @param selectionMode PictureConfig.SINGLE or PictureConfig.MULTIPLE */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean showCropFrame) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean showCropGrid) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspect_ratio_x, int aspect_ratio_y) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float sizeMultiplier) {
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        this.isCompress = isCompress;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String outputCameraPath) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enablePreview) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enPreviewVideo) {
        return this;
    }

    /** The media picked before, which the gallery starts with as selected. */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedias = selectionMedia == null ? new ArrayList<LocalMedia>() : selectionMedia;
        return this;
    }

    /** Opens the gallery; the picked media come back to onActivityResult with requestCode. */
    public void forResult(final int requestCode) {
        final Activity activity = selector.getActivity();
        if (activity == null) {
            return;
        }
        final List<LocalMedia> picked = pick();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                if (picked.isEmpty()) {
                    deliverResult(activity, requestCode, Activity.RESULT_CANCELED, null);
                } else {
                    deliverResult(activity, requestCode, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
                }
            }
        });
    }

    private List<LocalMedia> pick() {
        List<String> files = new ArrayList<>();
        for (String name : System.getProperty(PICKED_FILES_PROPERTY, "").split(",")) {
            if (!name.trim().isEmpty() && new File(name.trim()).isFile()) {
                files.add(name.trim());
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        if (files.isEmpty()) {
            return result;
        }
        if (selectionMode == PictureConfig.SINGLE) {
            result.add(toMedia(files.get(0)));
            return result;
        }
        result.addAll(selectionMedias);
        for (String file : files) {
            if (result.size() >= maxSelectNum) {
                break;
            }
            boolean selected = false;
            for (LocalMedia media : result) {
                selected |= file.equals(media.getPath());
            }
            if (!selected) {
                result.add(toMedia(file));
            }
        }
        return result;
    }

    private LocalMedia toMedia(String file) {
        LocalMedia media = new LocalMedia();
        media.setPath(file);
        if (enableCrop) {
            media.setCutPath(file);
        }
        if (isCompress) {
            media.setCompressPath(enableCrop ? media.getCutPath() : file);
        }
        return media;
    }

    /** Calls the activity's onActivityResult, which runs its override. */
    private static void deliverResult(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
