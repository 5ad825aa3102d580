package results;

public interface ResultHandler {
    void success(Object result);

    void error(String code, String message, Object details);
}
