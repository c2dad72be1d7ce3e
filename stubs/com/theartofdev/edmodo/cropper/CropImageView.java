// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper): only the option types the app passes
package com.theartofdev.edmodo.cropper;

public class CropImageView {
    public enum Guidelines {
        ON
    }
}
