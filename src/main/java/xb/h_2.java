package xb;

/** Worker contract: start creates the thread, a posts a task, b quits. */
public interface h_2 {
    void a(f_2 task);

    void b();

    void start();
}
