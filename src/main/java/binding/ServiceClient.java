package binding;

// A connected client; its service is the binder proxy (a ServiceStub).
public class ServiceClient {
    private final Object service;

    public ServiceClient(Object service) {
        this.service = service;
    }

    public Object getService() {
        return service;
    }
}
