package w;

/** Graph config. */
public class m_2 {
}
