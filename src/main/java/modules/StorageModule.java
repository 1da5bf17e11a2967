package modules;

public class StorageModule {
}
