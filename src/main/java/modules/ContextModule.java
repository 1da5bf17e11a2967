package modules;

public class ContextModule {
}
