package w;

/** Graph ids. */
public class GraphIds {
}
