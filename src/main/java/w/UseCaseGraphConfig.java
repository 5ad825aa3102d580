package w;

/** Graph config. */
public class UseCaseGraphConfig {
}
