package binding;

// A connected client whose service is the binder proxy: the same as service.ServiceClient.
public class ServiceClient extends service.ServiceClient {
    public ServiceClient(ServiceStub service) {
        super(service);
    }
}
