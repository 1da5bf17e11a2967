package modules;

public class ApiModule {
}
