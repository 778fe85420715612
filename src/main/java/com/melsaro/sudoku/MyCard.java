/*
 * Represents a playing card as a rank and a suit, derives a card number from them, and carries a
 * flag marking it cheated. Rank 0 with suit 0 stands for an empty card. Equality and hashing use
 * rank and suit only, while ordering compares rank alone, so two cards of equal rank but different
 * suits compare as 0 yet are not equal.
 */
package com.melsaro.sudoku;

public class MyCard implements Comparable<MyCard> {

    private int rank;
    private final int numberOfRanks = 13;
    private int suit;
    private final int numberOfSuits = 4;
    private int cardNumber;
    private boolean cheated;

    public MyCard(int rank, int suit) {
        this.setRankAndSuit(rank, suit);
    }
    public void setRankAndSuit(int rank, int suit) {
        this.rank = rank;
        this.suit = suit;
        // Numbers cards suit by suit, so rank 1 of suit 2 gives (2-1)*13+1 = 14, and the empty
        // card 0,0 gives -13.
        this.cardNumber = (suit - 1) * this.numberOfRanks + rank;
    }
    public void setRankAndSuit(int rank, int suit, boolean cheated) {
        this.setRankAndSuit(rank, suit);
        this.cheated = cheated;
    }
    public boolean getIsEmpty() {
        return this.rank == 0 && this.suit == 0;
    }
    /**
     * Makes the card empty by rank 0 and suit 0, which getIsEmpty checks; the cheated flag is left
     * as it was.
     */
    public void setIsEmpty() {
        this.setRankAndSuit(0, 0);
    }
    public int getRank() {
        return rank;
    }
    /**
     * Changes the rank only, so cardNumber keeps its earlier value until setRankAndSuit runs
     * again.
     */
    public void setRank(int rank) {
        this.rank = rank;
    }
    public int getSuit() {
        return suit;
    }
    /**
     * Changes the suit only, so cardNumber keeps its earlier value until setRankAndSuit runs
     * again.
     */
    public void setSuit(int suit) {
        this.suit = suit;
    }
    public int getCardNumber() {
        return this.cardNumber;
    }
    public boolean getCheated() {
        return this.cheated;
    }
    public void setCheated(boolean cheated) {
        this.cheated = cheated;
    }
    public String getCardText() {
        int rank = this.getRank();
        int suit = this.getSuit();
        String cardText;
        switch (rank) {
            case 1:
                cardText = "ACE";
                break;
            case 11:
                cardText = "JACK";
                break;
            case 12:
                cardText = "QUEEN";
                break;
            case 13:
                cardText = "KING";
                break;
            default:
                // number cards show their value, anything else shows nothing
                cardText = (rank >= 2 && rank <= 10) ? Integer.toString(rank) : "";
        }
        cardText += " of ";
        switch (suit) {
            case 1:
                cardText += "Clubs";
                break;
            case 2:
                cardText += "Spades";
                break;
            case 3:
                cardText += "Hearts";
                break;
            case 4:
                cardText += "Diamonds";
                break;
        }
        return cardText;
    }
    @Override
    public boolean equals(Object other) {
        if (other == null) return false;
        if (other == this) return true;
        if (!(other instanceof MyCard))return false;
        MyCard otherCard = (MyCard)other;
        return (otherCard.getRank() == this.getRank() && otherCard.getSuit() == this.getSuit());
    }
    @Override
    public int hashCode() {
        // Built from rank and suit alone, like equals, so equal cards hash alike.
        return this.getSuit() * this.numberOfRanks + this.getRank();
    }
    @Override
    public int compareTo(MyCard otherCard) {
        // Returns the rank difference, positive when this rank is higher: a king against an ace
        // gives 13-1 = 12, and suit is ignored.
        return (this.getRank() - otherCard.getRank());
    }

}
