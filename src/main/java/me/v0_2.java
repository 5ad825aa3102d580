package me;

import java.util.concurrent.Executor;

/** Dispatcher that runs coroutines on an executor. */
public record v0_2(Executor executor) implements rd.j_2 {
}
