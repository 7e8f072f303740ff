// Stand-in for FaceUnity's render input (the code names it camera.render.FrameInput): a frame's size, texture and
// how it is to be turned.
package camera.render;

import com.faceunity.core.enumeration.CameraFacingEnum;
import com.faceunity.core.enumeration.FUExternalInputEnum;
import com.faceunity.core.enumeration.FUInputTextureEnum;
import com.faceunity.core.enumeration.FUTransformMatrixEnum;

public class FrameInput {
    private final int width;
    private final int height;
    private TextureSource texture;
    private final RenderConfig renderConfig = new RenderConfig();

    public FrameInput(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public TextureSource getTexture() { return texture; }

    public void setTexture(TextureSource texture) { this.texture = texture; }

    public RenderConfig getRenderConfig() { return renderConfig; }

    public static class TextureSource {
        private final FUInputTextureEnum inputTextureType;
        private final int textureId;

        public TextureSource(FUInputTextureEnum inputTextureType, int textureId) {
            this.inputTextureType = inputTextureType;
            this.textureId = textureId;
        }

        public FUInputTextureEnum getInputTextureType() { return inputTextureType; }

        public int getTextureId() { return textureId; }
    }

    public static class RenderConfig {
        FUExternalInputEnum externalInputType = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_CAMERA;
        int inputOrientation, renderStatus;
        CameraFacingEnum cameraType = CameraFacingEnum.CAMERA_FRONT;
        FUTransformMatrixEnum textureMatrix = FUTransformMatrixEnum.CCROT0, bufferMatrix = FUTransformMatrixEnum.CCROT0, outputMatrix = FUTransformMatrixEnum.CCROT0;

        public void setExternalInputType(FUExternalInputEnum type) { externalInputType = type; }

        public void setInputOrientation(int orientation) { inputOrientation = orientation; }

        public void setRenderStatus(int status) { renderStatus = status; }

        public void setCameraType(CameraFacingEnum type) { cameraType = type; }

        public void setTextureMatrix(FUTransformMatrixEnum matrix) { textureMatrix = matrix; }

        public void setBufferMatrix(FUTransformMatrixEnum matrix) { bufferMatrix = matrix; }

        public void setOutputMatrix(FUTransformMatrixEnum matrix) { outputMatrix = matrix; }
    }
}
