package app.callbacks;

/** 3A result sub-config builder; metadata may be null. */
public record y0_2(e0.t_2 metadata, f1_2 flashControl, v2_2 threads, a0_2 requestListener) {
}
