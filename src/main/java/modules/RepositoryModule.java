package modules;

public class RepositoryModule {
}
