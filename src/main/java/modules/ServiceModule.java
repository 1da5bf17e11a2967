package modules;

public class ServiceModule {
}
