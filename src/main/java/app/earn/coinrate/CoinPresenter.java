/*
 * Fills a CoinView from one EarnCoinItem as soon as it is built, then relabels the view's action
 * button when redeem or deposit is clicked. The presenter holds no other state; each bind call
 * pushes the item's preformatted text straight to the view.
 */
package app.earn.coinrate;

import com.galvalio.controllers.fragments.earn.redeemdeposit.Intention;

import java.text.DecimalFormat;

import app.earn.model.EarnCoinItem;

public final class CoinPresenter implements CoinActionListener {

    private final CoinView view;
    private final EarnCoinItem coin;
    private final DecimalFormat rateFormatter;

    public CoinPresenter (CoinView view, EarnCoinItem coin) {
        // Two fixed decimals with a literal suffix, so a base rate of 4.5 formats as "4.50 APY".
        this.rateFormatter = new DecimalFormat("0.00 APY");
        this.view = view;
        this.coin = coin;
        // Binding runs inside the constructor, so the view must accept setter calls before the
        // presenter exists.
        bindCoin();
    }


    private void bindCoin() {
        view.setMinAmount(coin.getAvailableToEarnText(), coin.getAvailableToEarnUsdText());
        view.setIcon(coin.getIcon());
        view.setRange(coin.getEarnBalanceText(), coin.getEarnBalanceUsdText());
        view.setTitle(coin.getName());
        view.setFeeText(coin.getCurrencyCode());

        view.setMaxAmount(coin.getThirtyDayInterestText(), coin.getThirtyDayInterestUsdText());
        view.setLimits(coin.getLifetimeInterestText(), coin.getLifetimeInterestUsdText());
        view.setRateText(rateFormatter.format(coin.getBaseRatePercentage()));

        // A zero earn balance hides the view; zero available-to-earn only disables the button.
        view.setVisible(coin.getEarnBalance() != 0);
        view.setEnabled(coin.getAvailableToEarnAmount() != 0);
    }


    @Override
    public void onRedeemClicked() {
        // Enum name() gives the declared constant name, so the label reads "REDEEM".
        view.setActionLabel(Intention.REDEEM.name());
    }

    @Override
    public void onDepositClicked() {
        view.setActionLabel(Intention.DEPOSIT.name());
    }
}
