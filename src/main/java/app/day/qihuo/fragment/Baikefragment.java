/*
 * Loads a fixed page in the shared web fragment with show mode 0, so the title stays shown and the
 * header keeps its layout visibility.
 */
package app.day.qihuo.fragment;

public class Baikefragment extends BaseWebFragment {

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getPageTitle() {
        return "123";
    }

    @Override
    public int getIsShow() {
        return 0;
    }

    @Override
    public String getUrl() {
        return "http://app-server.example/beikao.aspx";
    }
}
