package app.callbacks;

/** 3A result sub-config builder; metadata may be null. */
public record Result3ASubConfigBuilder(e0.CameraMetadata metadata, FlashControl flashControl, UseCaseThreads threads, RequestListener requestListener) {
}
