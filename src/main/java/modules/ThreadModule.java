package modules;

public class ThreadModule {
}
