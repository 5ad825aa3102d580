package app.callbacks;

/** 3A result sub-config builder; metadata may be null. */
public record Result3ASubConfigBuilder(e0.t_2 metadata, FlashControl flashControl, UseCaseThreads threads, RequestListener requestListener) {
}
