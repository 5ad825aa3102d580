package x;

import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;

/** Stream configuration; map may be null. Also the output sizes the camera's quirks read. */
public record StreamConfiguration(StreamConfigurationMap map, z.OutputSizes outputSizes)
        implements CamcorderProfileResolutionQuirk.SizeSource {
    @Override
    public Size[] a(int format) {
        return map == null ? null : map.getOutputSizes(format);
    }
}
