package app.callbacks;

/** Control built on the torch control. */
public record k1_2(TorchControl torchControl, UseCaseThreads threads) {
}
