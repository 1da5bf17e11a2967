/*
 * Add, delete, show and update callbacks for PointsTransaction lists. Like the other list views,
 * each method takes a full list instead of one item.
 */
package app.mvp.view;

import com.vallevo.android.gpstracker.mvp.model.PointsTransaction;

import java.util.List;

public interface PointsTransactionView extends BaseView {
    void addPointsTransactions(List<PointsTransaction> list);

    void deletePointsTransactions(List<PointsTransaction> list);

    void showPointsTransactions(List<PointsTransaction> list);

    void updatePointsTransactions(List<PointsTransaction> list);
}
