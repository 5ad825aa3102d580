/*
 * Works out an MPEG audio frame's length in bytes from its 4-byte header, taking the sample rate
 * and bitrate from the tables by the version and layer bits.
 */
package extractor;

// MPEG audio frame headers.
public final class FrameHeaders {
    private static final int[] SAMPLE_RATES_V1 = {44100, 48000, 32000};
    private static final int[] BITRATES_V1_L1 = {32, 64, 96, 128, 160, 192, 224, 256, 288, 320, 352, 384, 416, 448};
    private static final int[] BITRATES_V2_L1 = {32, 48, 56, 64, 80, 96, 112, 128, 144, 160, 176, 192, 224, 256};
    private static final int[] BITRATES_V1_L2 = {32, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384};
    private static final int[] BITRATES_V1_L3 = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] BITRATES_V2_L23 = {8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};

    private FrameHeaders() {
    }

    // Frame size in bytes of the frame the 4-byte header starts, or -1 if it is not a valid header.
    public static int getFrameSize(int header) {
        if ((header & 0xFFE00000) != 0xFFE00000) {
            return -1;
        }
        int version = (header >>> 19) & 3; // 0: MPEG 2.5, 2: MPEG 2, 3: MPEG 1
        int layer = (header >>> 17) & 3; // 1: layer III, 2: layer II, 3: layer I
        int bitrateIndex = (header >>> 12) & 15;
        int sampleRateIndex = (header >>> 10) & 3;
        // Version 1 and layer 0 are reserved, bitrate 0 is free format, 15 is invalid and sample
        // rate index 3 is reserved, so each gives -1.
        if (version == 1 || layer == 0 || bitrateIndex == 0 || bitrateIndex == 15 || sampleRateIndex == 3) {
            return -1;
        }
        // MPEG 2 halves the MPEG 1 rate and MPEG 2.5 quarters it, so index 0 gives 44100, 22050 or
        // 11025.
        int sampleRate = SAMPLE_RATES_V1[sampleRateIndex] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
        int padding = (header >>> 9) & 1;
        int[] bitrates;
        if (layer == 3) {
            bitrates = version == 3 ? BITRATES_V1_L1 : BITRATES_V2_L1;
            return (12000 * bitrates[bitrateIndex - 1] / sampleRate + padding) * 4;
        }
        if (version == 3) {
            bitrates = layer == 2 ? BITRATES_V1_L2 : BITRATES_V1_L3;
        } else {
            bitrates = BITRATES_V2_L23;
        }
        int samplesPerFrame = version != 3 && layer == 1 ? 576 : 1152;
        // MPEG 1 layer III at 128 kbps (index 9) and 44100 Hz gives 1152 * 125 * 128 / 44100 =
        // 417, plus the padding byte.
        return samplesPerFrame * 125 * bitrates[bitrateIndex - 1] / sampleRate + padding;
    }
}
