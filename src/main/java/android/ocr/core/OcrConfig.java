/*
 * Holds camera and bitmap sizing values built through the nested Builder. The constructor is
 * private, so build() is the only way to get an instance; each call copies the builder's current
 * values into a new OcrConfig, so one builder can yield several configs. The constructor always
 * overwrites OcrConfig's own field initializers, so the effective defaults are the Builder's.
 */
package android.ocr.core;

public class OcrConfig {

    private int scale = 2;
    private int yuvBitmapWidth = 2048;
    private int yuvBitmapHeight = 1536;
    private int boxRange = 20;
    private int cameraViewWidth = 1920;
    private int cameraViewHeight = 1080;

    private Callback callback;

    /**
     * Package-private, so only code in android.ocr.core can implement it.
     */
    interface Callback{
        void callback();
    }

    public static class Builder{

        private int scale = 2;
        private int yuvBitmapWidth = 2048;
        private int yuvBitmapHeight = 1536;
        private int boxRange = 20;
        private int cameraViewWidth = 1920;
        private int cameraViewHeight = 1080;

        private Callback callback;

        public Builder setScale(int scale){
            this.scale = scale;
            return this;
        }

        /**
         * Sets yuvBitmapWidth; the matching setBHeight sets yuvBitmapHeight.
         */
        public Builder setBWidth(int width){
            this.yuvBitmapWidth = width;
            return this;
        }

        public Builder setBHeight(int height){
            this.yuvBitmapHeight = height;
            return this;
        }

        public Builder setBoxRange(int boxRange){
            this.boxRange = boxRange;
            return this;
        }
        public Builder setCameraViewWidth(int cameraViewWidth){
            this.cameraViewWidth = cameraViewWidth;
            return this;
        }

        public Builder setCameraViewHeight(int cameraViewHeight){
            this.cameraViewHeight = cameraViewHeight;
            return this;
        }

        /**
         * These getters let callers read the pending values before build().
         */
        public int getScale() {
            return scale;
        }

        public int getYuvBitmapWidth() {
            return yuvBitmapWidth;
        }

        public int getYuvBitmapHeight() {
            return yuvBitmapHeight;
        }

        public int getBoxRange() {
            return boxRange;
        }

        public int getCameraViewWidth() {
            return cameraViewWidth;
        }

        public int getCameraViewHeight() {
            return cameraViewHeight;
        }

        public Builder setCallback(Callback callback){
            this.callback = callback;
            return this;
        }

        /**
         * Example: new Builder().setScale(3).build() gives scale 3 with width 2048, height 1536,
         * box range 20 and a camera view of 1920 by 1080.
         */
        public OcrConfig build(){
            return new OcrConfig(this);
        }

    }

    private OcrConfig(Builder builder){

        this.scale              = builder.scale;
        this.yuvBitmapWidth     = builder.yuvBitmapWidth;
        this.yuvBitmapHeight    = builder.yuvBitmapHeight;
        this.boxRange           = builder.boxRange;
        this.cameraViewWidth    = builder.cameraViewWidth;
        this.cameraViewHeight   = builder.cameraViewHeight;
        this.callback           = builder.callback;

    }




}
