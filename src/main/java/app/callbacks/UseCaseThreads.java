package app.callbacks;

/** Use-case threads. */
public record UseCaseThreads(re.d_2 scope, java.util.concurrent.Executor executor, me.v0_2 dispatcher) {
}
