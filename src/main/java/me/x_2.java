package me;

/** Coroutine scope. */
public interface x_2 {
}
