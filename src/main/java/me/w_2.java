package me;

/** Coroutine name element. */
public record w_2(String name) implements rd.j_2 {
}
