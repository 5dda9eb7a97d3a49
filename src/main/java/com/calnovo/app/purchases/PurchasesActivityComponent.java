package com.calnovo.app.purchases;

import com.calnovo.app.purchases.main.presentation.activity.GiapMigrationInfoActivity;
import com.calnovo.app.purchases.restore.presentation.RestorePurchaseActivity;
import com.calnovo.app.purchases.thankyou.presentation.ThankYouActivity;

/** The activity component's injection of the purchase screens, which their Hilt bases call. */
public interface PurchasesActivityComponent {
  void injectGiapMigrationInfoActivity(GiapMigrationInfoActivity giapMigrationInfoActivity);

  void injectRestorePurchaseActivity(RestorePurchaseActivity restorePurchaseActivity);

  void injectThankYouActivity(ThankYouActivity thankYouActivity);
}
