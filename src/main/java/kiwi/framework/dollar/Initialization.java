package kiwi.framework.dollar;

/**
 * Dollar Initialization,make a safe guard,that make sure
 * the Initialization only invoke onInit once.
 */
abstract class Initialization {

    private boolean initialize;

    public void init(){
        if (!isInitialized()){
            // The flag is set before onInit runs, so a failing onInit is not retried and a
            // re-entrant call returns at once.
            initialize = true;
            onInit();
        }
    }

    boolean isInitialized() {
        return initialize;
    }

    protected abstract void onInit();

}
