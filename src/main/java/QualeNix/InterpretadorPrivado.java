package QualeNix;

/**
 * <b><font face='Georgia,arial' color='0A0F1E' size=4>
 * Classe base com as mensagens de baixo nível enviadas ao robô
 * </b></font><br>
 * 
 */
public class InterpretadorPrivado extends BluetoothPC implements MY_NXTProtocolo{

	/**
	 * Construtor default --- NÃO FAZ NADA
	 */
	protected InterpretadorPrivado()
	{
	}

	/**
	 * Envia o pedido de comunicação com o robô e retorna a resposta
	 * @return Valor recebido 
	 * 		   ou -1 se houve algum tipo de erro/ou não recebeu resposta
	 * 		   ou -2 se recebe uma mensagem de outro tipo
	 */
	protected int MensagemGet32bit()
	{
		// The request frame is identical for every Get method. Only the length check on byte 5 and
		// the decoding differ.
		byte []msg_tx = new byte[5];
		byte []msg_rx = new byte[64];
		int i,dados;

		msg_tx[0] = 0x00;
		msg_tx[1] = 0x13;
		msg_tx[2] = 0x00;
		msg_tx[3] = 0x01;
		msg_tx[4] = 0x01;

		do{
			// até 3 tentativas, pára logo que chega uma resposta
			for(i=0;i<3;i++)
			{
				msg_rx = Send(msg_tx);
				if(msg_rx[0] != 0 || msg_rx[1] != 0)
					i=3;
			}
			// If both first bytes are still zero after three sends, there was no reply, so the
			// method gives up with -1 instead of decoding.
			if(msg_rx[0] == 0 && msg_rx[1] == 0)
				return -1;
		}while(ErrorCodeBT(msg_rx[2]));	

		// Byte 5 holds the payload length in bytes. A single 32-bit value needs 4, so any other
		// length means a different kind of message, which is reported as -2.
		if(msg_rx[5] == 0x04)
		{
			dados = 0;
			// The value arrives little-endian in bytes 6 to 9. Each byte is masked after the shift
			// because a Java byte is sign-extended to int. For example, bytes 0x10, 0x27, 0x00,
			// 0x00 give 0x00002710 = 10000.
			dados = (msg_rx[9] << 24) & 0xFF000000;
			dados |= (msg_rx[8] << 16) & 0x00FF0000;
			dados |= (msg_rx[7] << 8) & 0x0000FF00;
			dados |= msg_rx[6] & 0x000000FF;

			return dados;
		}
		else
			return -2;
	}

	/**
	 * Envia o pedido de comunicação com o robô e retorna a resposta
	 * @return Valores recebidos 
	 * 		   ou -1 se houve algum tipo de erro/ou não recebeu resposta
	 * 		   ou -2 se recebe uma mensagem de outro tipo
	 */
	protected int[] MensagemGet32bit2()
	{
		byte []msg_tx = new byte[5];
		byte []msg_rx = new byte[64];
		int i,dados0,dados1;
		int []result=new int[2];

		msg_tx[0] = 0x00;
		msg_tx[1] = 0x13;
		msg_tx[2] = 0x00;
		msg_tx[3] = 0x01;
		msg_tx[4] = 0x01;

		do{
			for(i=0;i<3;i++)
			{
				msg_rx = Send(msg_tx);
				if(msg_rx[0] != 0 || msg_rx[1] != 0)
					i=3;
			}
			if(msg_rx[0] == 0 && msg_rx[1] == 0){
				result[0] = -1;
				result[1] = -1;
				// Both entries are -1, so the caller can test either one for the no-reply case.
				return result;
			}
		}while(ErrorCodeBT(msg_rx[2]));	

		// Two 32-bit values take 8 payload bytes. Anything else sets both results to -2.
		if(msg_rx[5] == 0x08)
		{
			dados0 = 0;
			// First value, bytes 6 to 9, little-endian and masked in the same way as in
			// MensagemGet32bit.
			dados0 = (msg_rx[9] << 24) & 0xFF000000;
			dados0 |= (msg_rx[8] << 16) & 0x00FF0000;
			dados0 |= (msg_rx[7] << 8) & 0x0000FF00;
			dados0 |= msg_rx[6] & 0x000000FF;

			dados1 = 0;
			// Second value, bytes 10 to 13, in the same order.
			dados1 = (msg_rx[13] << 24) & 0xFF000000;
			dados1 |= (msg_rx[12] << 16) & 0x00FF0000;
			dados1 |= (msg_rx[11] << 8) & 0x0000FF00;
			dados1 |= msg_rx[10] & 0x000000FF;

			result[0] = dados0;
			result[1] = dados1;
		}
		else
		{
			result[0] = -2;
			result[1] = -2;
		}
		return result;
	}

	/**
	 * Envia o pedido de comunicação com o robô e retorna a resposta
	 * @return Valores recebidos 
	 * 		   ou -1 se houve algum tipo de erro/ou não recebeu resposta
	 * 		   ou -2 se recebe uma mensagem de outro tipo
	 */
	protected int[] MensagemGet32bit3()
	{
		byte []msg_tx = new byte[5];
		byte []msg_rx = new byte[64];
		int i,dados0,dados1,dados2;
		int []result=new int[3];

		msg_tx[0] = 0x00;
		msg_tx[1] = 0x13;
		msg_tx[2] = 0x00;
		msg_tx[3] = 0x01;
		msg_tx[4] = 0x01;

		do{
			for(i=0;i<3;i++)
			{
				msg_rx = Send(msg_tx);
				if(msg_rx[0] != 0 || msg_rx[1] != 0)
					i=3;
			}
			if(msg_rx[0] == 0 && msg_rx[1] == 0){
				result[0] = -1;
				result[1] = -1;
				result[2] = -1;
				return result;
			}
		}while(ErrorCodeBT(msg_rx[2]));	

		// Three 32-bit values take 12 payload bytes (0x0c). Anything else sets all three results
		// to -2.
		if(msg_rx[5] == 0x0c)
		{
			dados0 = 0;
			dados0 = (msg_rx[9] << 24) & 0xFF000000;
			dados0 |= (msg_rx[8] << 16) & 0x00FF0000;
			dados0 |= (msg_rx[7] << 8) & 0x0000FF00;
			dados0 |= msg_rx[6] & 0x000000FF;

			dados1 = 0;
			dados1 = (msg_rx[13] << 24) & 0xFF000000;
			dados1 |= (msg_rx[12] << 16) & 0x00FF0000;
			dados1 |= (msg_rx[11] << 8) & 0x0000FF00;
			dados1 |= msg_rx[10] & 0x000000FF;

			dados2 = 0;
			// Third value, bytes 14 to 17. With the others it fills payload bytes 6 to 17.
			dados2 = (msg_rx[17] << 24) & 0xFF000000;
			dados2 |= (msg_rx[16] << 16) & 0x00FF0000;
			dados2 |= (msg_rx[15] << 8) & 0x0000FF00;
			dados2 |= msg_rx[14] & 0x000000FF;

			result[0] = dados0;
			result[1] = dados1;
			result[2] = dados2;
		}
		else
		{
			result[0] = -2;
			result[1] = -2;
			result[2] = -2;
		}
		return result;
	}

	/**
	 * Envia o pedido de comunicação com o robô e retorna a resposta
	 * @return Valor recebido (com extensão de sinal)
	 * 		   ou -1 se houve algum tipo de erro.
	 * 		   ou -2 se recebe uma resposta diferente do esperado
	 */
	protected int MensagemGet16bit()
	{
		byte []msg_tx = new byte[5];
		byte []msg_rx = new byte[64];
		int i,dados;

		msg_tx[0] = 0x00;
		msg_tx[1] = 0x13;
		msg_tx[2] = 0x00;
		msg_tx[3] = 0x01;
		msg_tx[4] = 0x01;

		do{
			for(i=0;i<3;i++)
			{
				msg_rx = Send(msg_tx);
				if(msg_rx[0] != 0 || msg_rx[1] != 0)
					i=3;
			}
			if(msg_rx[0] == 0 && msg_rx[1] == 0)
				return -1;
		}while(ErrorCodeBT(msg_rx[2]));	

		// A 16-bit value takes 2 payload bytes.
		if(msg_rx[5] == 0x02)
		{
			// If bit 7 of the high byte is set, the value is negative, so the upper 16 bits are
			// filled with ones. For example, 0x18, 0xFC give 0xFFFFFC18 = -1000, while 0x18, 0x03
			// give 0x0318 = 792.
			if((msg_rx[7] & 0x80) == 0x80 )
			{
				dados = 0xFFFF0000;	//sinal a 1
				dados |= (msg_rx[7] << 8) & 0x0000FF00;
				dados |= msg_rx[6] & 0x000000FF;
			}
			else
			{
				dados = (msg_rx[7] << 8) & 0x0000FF00;
				dados |= msg_rx[6] & 0x000000FF;
			}

			return dados;
		}
		else
			return -2;
	}

	/**
	 * Envia o pedido de comunicação com o robô e retorna a resposta
	 * @return Valor recebido (com extensão de sinal)
	 * 		   ou -1 se houve algum tipo de erro. 
	 *         ou -1 se recebe uma mensagem de outro tipo
	 */
	protected int MensagemGet8bit()
	{
		byte []msg_tx = new byte[5];
		byte []msg_rx = new byte[64];
		int i,dados;

		msg_tx[0] = 0x00;
		msg_tx[1] = 0x13;
		msg_tx[2] = 0x00;
		msg_tx[3] = 0x01;
		msg_tx[4] = 0x01;

		do{
			for(i=0;i<3;i++)
			{
				msg_rx = Send(msg_tx);
				if(msg_rx[0] != 0 || msg_rx[1] != 0)
					i=3;
			}
			if(msg_rx[0] == 0 && msg_rx[1] == 0)
				return -1;
		}while(ErrorCodeBT(msg_rx[2]));	

		// An 8-bit value takes 1 payload byte. A payload of any other length returns -1 here, not
		// -2.
		if(msg_rx[5] == 0x01)
		{
			// The mask keeps only the low 8 bits. The sign is put back only when bit 7 is set, so
			// 0xFF gives -1 and 0x7F gives 127.
			dados = (msg_rx[6] & 0x000000FF);
			if((msg_rx[6] & 0x80) == 0x80 )
				dados |= 0xFFFFFF00;

			return dados;
		}
		else
			return -1;
	}


	/**
	 * Verifica se o valor passado corresponde a uma identificação correta de um sensor.
	 *
	 * @param porto	 Identificação do sensor. <br> 0, 1, 2 ou 3
	 * @param nome	 Nome do método que chamou esta função, para colocar na mensagem de erro
	 */ 
	protected void ParserSensor(int porto, String nome)
	{
		// Only 0, 1, 2 and 3 pass. Any other value prints the caller's name and ends the whole
		// program with exit code 1.
		if(porto!=0 && porto!=1 && porto!=2 && porto!=3)
		{
			System.out.println(nome + "- Erro: Identificação do porto é ilegal!");
			System.exit(1);
		}
	}

	/**
	 * Verifica se o valor corresponde a um porto válido. Se não corresponder, afixa uma mensagem de erro.
	 * 
	 * @param porto	 Identificação do porto. <br> 1, 2 ou 4
	 * @param nome	 Nome do método que chamou esta função, para colocar na mensagem de erro
	 */ 
	protected void ParserPorto(int porto, String nome)
	{
		// Only 1, 2 and 4 pass, not 3, so these act like single-bit values. Any other value ends
		// the program with exit code 1.
		if(porto!=1 && porto!=2 && porto!=4)
		{
			System.out.println(nome + "- Erro: Identificação do porto é ilegal!");
			System.exit(1);
		}
	}

	/**
	 * Envia uma mensagem sem parâmetros com resposta
	 *
	 * @param tipo_msg   Tipo de mensagem
	 */
	protected void MensagemSemParametrosComReply(int tipo_msg)
	{
		// Every frame below follows one layout. Byte 0 is the path: 0x00 means a reply is expected
		// and 0x80 means none. Bytes 1 and 2 are fixed. Byte 3 is the array length minus 4. Byte 4
		// is tipo_msg, the parameters follow, and a final zero byte closes the frame.
		byte []comando=new byte[6];		//comando com resposta ----> 0x00
		comando[0]=0x00;				//comando path
		comando[1]=0x09;				//comando tipo msg
		comando[2]=0x01;				//comando id0
		comando[3]=0x02;				//comando tamanho 
		// Only the low 8 bits of tipo_msg are sent. For example, 0x105 goes out as 0x05.
		comando[4]=(byte)(tipo_msg & 0xFF);	//comando tipo_msg
		comando[5]=0;				//comando FIM
		// The reply returned by Send is discarded here. A caller that wants it reads it through
		// one of the Get methods.
		Send(comando);					//envia mensagem
	}

	/**
	 * Envia uma mensagem com um parâmetro com resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 */
	protected void Mensagem1ParametroComReply(int tipo_msg, int valor1)
	{
		byte []comando=new byte[7];		//comando com resposta ----> 0x00
		comando[0]=0x00;				//comando path
		comando[1]=0x09;				//comando tipo msg
		comando[2]=0x01;				//comando id0
		comando[3]=0x03;				//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);	//comando tipo_msg
		// Each parameter is cut to its low byte. For example, -1 goes out as 0xFF and 300 goes out
		// as 0x2C.
		comando[5]=(byte)(valor1 & 0xFF);	//comando valor1
		comando[6]=0;				//comando FIM
		Send(comando);					//envia mensagem
	}

	/**
	 * Envia uma mensagem com dois parâmetros com resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 */
	protected void Mensagem2ParametrosComReply(int tipo_msg, int valor1, int valor2)
	{
		byte []comando=new byte[8];		//comando com resposta ----> 0x00
		comando[0]=0x00;				//comando path
		comando[1]=0x09;				//comando tipo msg
		comando[2]=0x01;				//comando id0
		// The length counts tipo_msg, both parameters and the closing zero: 4 bytes in an 8-byte
		// array.
		comando[3]=0x04;				//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);	//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);	//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 	//comando valor2
		comando[7]=0;				//comando FIM
		Send(comando);					//envia mensagem
	}

	/**
	 * Envia uma mensagem com três parâmetros com resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 */
	protected void Mensagem3ParametrosComReply(int tipo_msg, int valor1, int valor2, int valor3)
	{
		byte []comando=new byte[9];			//comando com resposta ----> 0x00
		comando[0]=0x00;				//comando path
		comando[1]=0x09;				//comando tipo msg
		comando[2]=0x01;				//comando id0
		comando[3]=0x05;				//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);	//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);	//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 	//comando valor2
		comando[7]=(byte)(valor3 & 0xFF); 	//comando valor3
		comando[8]=0;				//comando FIM
		Send(comando);					//envia mensagem
	}

	/**
	 * Envia uma mensagem com quatro parâmetros com resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 */
	protected void Mensagem4ParametrosComReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4)
	{
		byte []comando=new byte[10];			//comando com resposta ----> 0x00
		comando[0]=0x00;					//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		comando[3]=0x06;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF);		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF); 		//comando valor4
		comando[9]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com cinco parâmetros com resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 * @param valor5	   Valor do 5º parâmetro
	 */
	protected void Mensagem5ParametrosComReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4, int valor5)
	{
		byte []comando=new byte[11];			//comando com resposta ----> 0x00
		comando[0]=0x00;					//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		comando[3]=0x07;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF); 		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF);		//comando valor4
		comando[9]=(byte)(valor5 & 0xFF);		//comando valor5
		comando[10]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com seis parâmetros com resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 * @param valor5	   Valor do 5º parâmetro
	 * @param valor6	   Valor do 6º parâmetro
	 */
	protected void Mensagem6ParametrosComReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4, int valor5, int valor6)
	{
		byte []comando=new byte[12];			//comando com resposta ----> 0x00
		comando[0]=0x00;					//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		comando[3]=0x08;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF);		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF); 		//comando valor4
		comando[9]=(byte)(valor5 & 0xFF);		//comando valor5
		comando[10]=(byte)(valor6 & 0xFF); 		//comando valor6
		comando[11]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com sete parâmetros com resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 * @param valor5	   Valor do 5º parâmetro
	 * @param valor6	   Valor do 6º parâmetro
	 * @param valor7	   Valor do 7º parâmetro
	 */
	protected void Mensagem7ParametrosComReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4, int valor5, int valor6, int valor7)
	{
		byte []comando=new byte[13];			//comando com resposta ----> 0x00
		comando[0]=0x00;					//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		comando[3]=0x09;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF);		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF); 		//comando valor4
		comando[9]=(byte)(valor5 & 0xFF);		//comando valor5
		comando[10]=(byte)(valor6 & 0xFF); 		//comando valor6
		comando[11]=(byte)(valor7 & 0xFF); 		//comando valor7
		comando[12]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com nove parâmetros com resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 * @param valor5	   Valor do 5º parâmetro
	 * @param valor6	   Valor do 6º parâmetro
	 * @param valor7	   Valor do 7º parâmetro
	 * @param valor8	   Valor do 8º parâmetro
	 * @param valor9	   Valor do 9º parâmetro
	 */
	protected void Mensagem9ParametrosComReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4, int valor5, int valor6, int valor7, int valor8, int valor9)
	{
		byte []comando=new byte[15];			//comando com resposta ----> 0x00
		comando[0]=0x00;					//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		// Nine parameters plus tipo_msg and the closing zero make 11 (0x0B). No 8- or 11-parameter
		// variant exists, so callers must pad to 9 or 12.
		comando[3]=0x0B;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF);		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF); 		//comando valor4
		comando[9]=(byte)(valor5 & 0xFF);		//comando valor5
		comando[10]=(byte)(valor6 & 0xFF); 		//comando valor6
		comando[11]=(byte)(valor7 & 0xFF); 		//comando valor7
		comando[12]=(byte)(valor8 & 0xFF); 		//comando valor8
		comando[13]=(byte)(valor9 & 0xFF); 		//comando valor9
		comando[14]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com dez parâmetros com resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 * @param valor5	   Valor do 5º parâmetro
	 * @param valor6	   Valor do 6º parâmetro
	 * @param valor7	   Valor do 7º parâmetro
	 * @param valor8	   Valor do 8º parâmetro
	 * @param valor9	   Valor do 9º parâmetro
	 * @param valor10	   Valor do 10º parâmetro
	 */
	protected void Mensagem10ParametrosComReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4, int valor5, int valor6, int valor7, int valor8, int valor9, int valor10)
	{
		byte []comando=new byte[16];			//comando com resposta ----> 0x00
		comando[0]=0x00;					//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		comando[3]=0x0C;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF);		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF); 		//comando valor4
		comando[9]=(byte)(valor5 & 0xFF);		//comando valor5
		comando[10]=(byte)(valor6 & 0xFF); 		//comando valor6
		comando[11]=(byte)(valor7 & 0xFF); 		//comando valor7
		comando[12]=(byte)(valor8 & 0xFF); 		//comando valor8
		comando[13]=(byte)(valor9 & 0xFF); 		//comando valor9
		comando[14]=(byte)(valor10 & 0xFF); 	//comando valor10
		comando[15]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com doze parâmetros com resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 * @param valor5	   Valor do 5º parâmetro
	 * @param valor6	   Valor do 6º parâmetro
	 * @param valor7	   Valor do 7º parâmetro
	 * @param valor8	   Valor do 8º parâmetro
	 * @param valor9	   Valor do 9º parâmetro
	 * @param valor10	   Valor do 10º parâmetro
	 * @param valor11	   Valor do 11º parâmetro
	 * @param valor12	   Valor do 12º parâmetro
	 */
	protected void Mensagem12ParametrosComReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4, int valor5, int valor6, int valor7, int valor8, int valor9, int valor10, int valor11, int valor12)
	{
		byte []comando=new byte[18];			//comando com resposta ----> 0x00
		comando[0]=0x00;					//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		// Twelve parameters plus tipo_msg and the closing zero make 14 (0x0E), in an 18-byte
		// array.
		comando[3]=0x0E;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF);		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF); 		//comando valor4
		comando[9]=(byte)(valor5 & 0xFF);		//comando valor5
		comando[10]=(byte)(valor6 & 0xFF); 	    //comando valor6
		comando[11]=(byte)(valor7 & 0xFF); 		//comando valor7
		comando[12]=(byte)(valor8 & 0xFF); 		//comando valor8
		comando[13]=(byte)(valor9 & 0xFF); 		//comando valor9
		comando[14]=(byte)(valor10 & 0xFF); 	//comando valor10
		comando[15]=(byte)(valor11 & 0xFF); 		//comando valor11
		comando[16]=(byte)(valor12 & 0xFF); 	//comando valor12
		comando[17]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com dois parâmetros, uma flag e um texto, com resposta
	 *
	 * @param tipo_msg	     Tipo de mensagem
	 * @param valor1         Valor do 1º parâmetro
	 * @param valor2 	     Valor do 2º parâmetro
	 * @param texto	         Texto a enviar
	 * @param converter	     Flag enviada antes do texto (1 ou 0)
	 */
	protected void MensagemStringComReply(int tipo_msg, int valor1, int valor2, String texto, boolean converter)
	{
		// The frame is 9 bytes longer than the text: 4 header bytes, tipo_msg, two values, the
		// flag and the closing zero. A null texto throws before anything is sent.
		int tamanho=texto.length();
		byte []comando=new byte[tamanho+9];		//comando com resposta ----> 0x00
		comando[0]=0x00;					//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		// This length is stored in one byte, so a text longer than 250 characters wraps. For
		// example, 251 characters give 256, which is stored as 0.
		comando[3]=(byte)(tamanho+5);		//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);	//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);	//comando valor1
		comando[6]=(byte)(valor2 & 0xFF);	//comando valor2
		// The flag is always sent, as 0 or 1, at byte 7, directly before the text.
		comando[7]=(converter)? (byte)(0x01): (byte)(0x00);	//comando flag
		int i;
		for(i=0; i<tamanho; i++)			//comando string
			comando[8+i]=(byte)texto.charAt(i);
		// After the loop, i equals tamanho, so this writes the closing zero into the last slot.
		// For an empty text, that slot is byte 8.
		comando[8+i]=0;				//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem sem parâmetros sem resposta
	 *
	 * @param tipo_msg   Tipo de mensagem
	 */
	protected void MensagemSemParametrosSemReply(int tipo_msg)
	{
		// The same layout as the reply version, but path 0x80 asks the robot not to answer.
		byte []comando=new byte[6];		//comando sem resposta ----> 0x80
		comando[0]=(byte)0x80;			//comando path
		comando[1]=0x09;				//comando tipo msg
		comando[2]=0x01;				//comando id0
		comando[3]=0x02;				//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);	//comando tipo_msg
		comando[5]=0;				//comando FIM
		Send(comando);					//envia mensagem
	}

	/**
	 * Envia uma mensagem com um parâmetro sem resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 */
	protected void Mensagem1ParametroSemReply(int tipo_msg, int valor1)
	{
		byte []comando=new byte[7];		//comando sem resposta ----> 0x80
		comando[0]=(byte)0x80;			//comando path
		comando[1]=0x09;				//comando tipo msg
		comando[2]=0x01;				//comando id0
		comando[3]=0x03;				//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);	//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);	//comando valor1
		comando[6]=0;				//comando FIM
		Send(comando);					//envia mensagem
	}

	/**
	 * Envia uma mensagem com dois parâmetros sem resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 */
	protected void Mensagem2ParametrosSemReply(int tipo_msg, int valor1, int valor2)
	{
		byte []comando=new byte[8];		//comando sem resposta ----> 0x80
		comando[0]=(byte)0x80;			//comando path
		comando[1]=0x09;				//comando tipo msg
		comando[2]=0x01;				//comando id0
		comando[3]=0x04;				//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);	//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);	//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 	//comando valor2
		comando[7]=0;				//comando FIM
		Send(comando);					//envia mensagem
	}

	/**
	 * Envia uma mensagem com três parâmetros sem resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 */
	protected void Mensagem3ParametrosSemReply(int tipo_msg, int valor1, int valor2, int valor3)
	{
		byte []comando=new byte[9];		//comando sem resposta ----> 0x80
		comando[0]=(byte)0x80;			//comando path
		comando[1]=0x09;				//comando tipo msg
		comando[2]=0x01;				//comando id0
		comando[3]=0x05;				//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);	//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);	//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 	//comando valor2
		comando[7]=(byte)(valor3 & 0xFF); 	//comando valor3
		comando[8]=0;				//comando FIM
		Send(comando);					//envia mensagem
	}

	/**
	 * Envia uma mensagem com quatro parâmetros sem resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 */
	protected void Mensagem4ParametrosSemReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4)
	{
		byte []comando=new byte[10];		//comando sem resposta ----> 0x80
		comando[0]=(byte)0x80;				//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		comando[3]=0x06;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF);		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF); 		//comando valor4
		comando[9]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com cinco parâmetros sem resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 * @param valor5	   Valor do 5º parâmetro
	 */
	protected void Mensagem5ParametrosSemReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4, int valor5)
	{
		byte []comando=new byte[11];		//comando sem resposta ----> 0x80
		comando[0]=(byte)0x80;				//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		comando[3]=0x07;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF); 		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF);		//comando valor4
		comando[9]=(byte)(valor5 & 0xFF);		//comando valor5
		comando[10]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com seis parâmetros sem resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 * @param valor5	   Valor do 5º parâmetro
	 * @param valor6	   Valor do 6º parâmetro
	 */
	protected void Mensagem6ParametrosSemReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4, int valor5, int valor6)
	{
		byte []comando=new byte[12];		//comando sem resposta ----> 0x80
		comando[0]=(byte)0x80;				//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		comando[3]=0x08;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF);		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF); 		//comando valor4
		comando[9]=(byte)(valor5 & 0xFF);		//comando valor5
		comando[10]=(byte)(valor6 & 0xFF); 		//comando valor6
		comando[11]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com sete parâmetros sem resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 * @param valor5	   Valor do 5º parâmetro
	 * @param valor6	   Valor do 6º parâmetro
	 * @param valor7	   Valor do 7º parâmetro
	 */
	protected void Mensagem7ParametrosSemReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4, int valor5, int valor6, int valor7)
	{
		byte []comando=new byte[13];		//comando sem resposta ----> 0x80
		comando[0]=(byte)0x80;				//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		comando[3]=0x09;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF);		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF); 		//comando valor4
		comando[9]=(byte)(valor5 & 0xFF);		//comando valor5
		comando[10]=(byte)(valor6 & 0xFF); 		//comando valor6
		comando[11]=(byte)(valor7 & 0xFF); 		//comando valor7
		comando[12]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com nove parâmetros sem resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 * @param valor5	   Valor do 5º parâmetro
	 * @param valor6	   Valor do 6º parâmetro
	 * @param valor7	   Valor do 7º parâmetro
	 * @param valor8	   Valor do 8º parâmetro
	 * @param valor9	   Valor do 9º parâmetro
	 */
	protected void Mensagem9ParametrosSemReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4, int valor5, int valor6, int valor7, int valor8, int valor9)
	{
		byte []comando=new byte[15];		//comando sem resposta ----> 0x80
		comando[0]=(byte)0x80;				//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		comando[3]=0x0B;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF);		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF); 		//comando valor4
		comando[9]=(byte)(valor5 & 0xFF);		//comando valor5
		comando[10]=(byte)(valor6 & 0xFF); 		//comando valor6
		comando[11]=(byte)(valor7 & 0xFF); 		//comando valor7
		comando[12]=(byte)(valor8 & 0xFF); 		//comando valor8
		comando[13]=(byte)(valor9 & 0xFF); 		//comando valor9
		comando[14]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com dez parâmetros sem resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 * @param valor5	   Valor do 5º parâmetro
	 * @param valor6	   Valor do 6º parâmetro
	 * @param valor7	   Valor do 7º parâmetro
	 * @param valor8	   Valor do 8º parâmetro
	 * @param valor9	   Valor do 9º parâmetro
	 * @param valor10	   Valor do 10º parâmetro
	 */
	protected void Mensagem10ParametrosSemReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4, int valor5, int valor6, int valor7, int valor8, int valor9, int valor10)
	{
		byte []comando=new byte[16];		//comando sem resposta ----> 0x80
		comando[0]=(byte)0x80;				//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		comando[3]=0x0C;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF);		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF); 		//comando valor4
		comando[9]=(byte)(valor5 & 0xFF);		//comando valor5
		comando[10]=(byte)(valor6 & 0xFF); 		//comando valor6
		comando[11]=(byte)(valor7 & 0xFF); 		//comando valor7
		comando[12]=(byte)(valor8 & 0xFF); 		//comando valor8
		comando[13]=(byte)(valor9 & 0xFF); 		//comando valor9
		comando[14]=(byte)(valor10 & 0xFF);		//comando valor10
		comando[15]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com doze parâmetros sem resposta
	 *
	 * @param tipo_msg	   Tipo de mensagem
	 * @param valor1       Valor do 1º parâmetro 
	 * @param valor2	   Valor do 2º parâmetro
	 * @param valor3	   Valor do 3º parâmetro
	 * @param valor4	   Valor do 4º parâmetro
	 * @param valor5	   Valor do 5º parâmetro
	 * @param valor6	   Valor do 6º parâmetro
	 * @param valor7	   Valor do 7º parâmetro
	 * @param valor8	   Valor do 8º parâmetro
	 * @param valor9	   Valor do 9º parâmetro
	 * @param valor10	   Valor do 10º parâmetro
	 * @param valor11	   Valor do 11º parâmetro
	 * @param valor12	   Valor do 12º parâmetro
	 */
	protected void Mensagem12ParametrosSemReply(int tipo_msg, int valor1, int valor2, int valor3, int valor4, int valor5, int valor6, int valor7, int valor8, int valor9, int valor10, int valor11, int valor12)
	{
		byte []comando=new byte[18];		//comando sem resposta ----> 0x80
		comando[0]=(byte)0x80;				//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		comando[3]=0x0E;					//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);		//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);		//comando valor1
		comando[6]=(byte)(valor2 & 0xFF); 		//comando valor2
		comando[7]=(byte)(valor3 & 0xFF);		//comando valor3
		comando[8]=(byte)(valor4 & 0xFF); 		//comando valor4
		comando[9]=(byte)(valor5 & 0xFF);		//comando valor5
		comando[10]=(byte)(valor6 & 0xFF); 	    //comando valor6
		comando[11]=(byte)(valor7 & 0xFF); 		//comando valor7
		comando[12]=(byte)(valor8 & 0xFF); 		//comando valor8
		comando[13]=(byte)(valor9 & 0xFF); 		//comando valor9
		comando[14]=(byte)(valor10 & 0xFF); 	//comando valor10
		comando[15]=(byte)(valor11 & 0xFF); 		//comando valor11
		comando[16]=(byte)(valor12 & 0xFF); 	//comando valor12
		comando[17]=0;					//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com dois parâmetros, uma flag e um texto, sem resposta
	 *
	 * @param tipo_msg	     Tipo de mensagem
	 * @param valor1         Valor do 1º parâmetro
	 * @param valor2 	     Valor do 2º parâmetro
	 * @param texto	         Texto a enviar
	 * @param converter	     Flag enviada antes do texto (1 ou 0)
	 */
	protected void MensagemStringSemReply(int tipo_msg, int valor1, int valor2, String texto, boolean converter)
	{
		int tamanho=texto.length();
		// This matches MensagemStringComReply byte for byte except for path 0x80, and has the same
		// limit of 250 text characters.
		byte []comando=new byte[tamanho+9];		//comando sem resposta ----> 0x80
		comando[0]=(byte)0x80;				//comando path
		comando[1]=0x09;					//comando tipo msg
		comando[2]=0x01;					//comando id0
		comando[3]=(byte)(tamanho+5);		//comando tamanho 
		comando[4]=(byte)(tipo_msg & 0xFF);	//comando tipo_msg
		comando[5]=(byte)(valor1 & 0xFF);	//comando valor1
		comando[6]=(byte)(valor2 & 0xFF);	//comando valor2
		comando[7]=(converter)? (byte)(0x01): (byte)(0x00);	//comando flag
		int i;
		for(i=0; i<tamanho; i++)			//comando string
			comando[8+i]=(byte)texto.charAt(i);
		comando[8+i]=0;				//comando FIM
		Send(comando);						//envia mensagem
	}

	/**
	 * Envia uma mensagem com texto sem resposta
	 *
	 * @param tipo_msg  Tipo de mensagem
	 * @param texto     Texto a enviar
	 */
	protected void MensagemStringSemReply(int tipo_msg, String texto)
	{
		int tamanho=texto.length();
		// This frame has no values and no flag. It is 6 bytes longer than the text, with the text
		// starting at byte 5.
		byte []comando=new byte[tamanho+6];		// -----------------------> sem resposta
		comando[0]=(byte)0x80;			// cabeçalho - Path
		comando[1]=0x09;				// - id msg
		comando[2]=0x01;			    // - id0
		// The length is the text plus tipo_msg and the closing zero. It wraps past 253 characters,
		// because 256 is stored as 0.
		comando[3]=(byte)(tamanho+2);	// - tamanho
		comando[4]=(byte)(tipo_msg & 0xFF);	// tipo_msg
		int i;
		for(i=0; i<tamanho; i++)		
			comando[5+i]=(byte)texto.charAt(i);	// comando string
		// i equals tamanho here, so the zero lands in the last byte of the array.
		comando[5+i]=0;						// comando FIM (bits a zero)
		Send(comando);								//envia mensagem
	}

	/**
	 * Verifica se o código de estado recebido indica um erro que obriga a repetir o pedido.
	 * @param code  Código de estado da resposta
	 * @return true se o código é um dos códigos de erro conhecidos
	 */
	protected boolean ErrorCodeBT(int code)
	{
		// The caller passes byte 2 of the reply, a signed byte, so it is masked back to 0..255
		// before the codes above 0x7F are compared. Returning true makes the Get methods send their
		// request again; false lets them decode the reply.
		code &= 0xFF;
		if( code == COM_PENDING || code == QUEUE_EMPTY )
			return true;
		if( code == REQUEST_FAIL || code == OPCODE_UNKNOWN || code == INSANE_PACKET || code == DATA_OUT_OF_RANGE )
			return true;
		if( code == COM_ERROR || code == NO_FREE_MEM || code == NOT_VALID1 || code == NOT_VALID2 )
			return true;
		if( code == NO_ACTIVE || code == ILEGAL_SIZE || code == ILEGAL_MAILBOX || code == FIELD_INVALID || code == BAD_IN_OUT )
			return true;
		if( code == NO_MEM || code == BAD_ARG )
			return true;

		// Any code not listed, including 0x00, ends the retry loop and the reply is decoded.
		return false;
	}
}
