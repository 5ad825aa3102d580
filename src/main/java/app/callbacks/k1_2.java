package app.callbacks;

/** Control built on the torch control. */
public record k1_2(p0_2 torchControl, v2_2 threads) {
}
