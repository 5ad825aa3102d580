package r0;

import java.util.concurrent.Executor;

/** Camera executor holder. */
public class f_2 {
    public final Executor a;

    public f_2(Executor a) {
        this.a = a;
    }
}
